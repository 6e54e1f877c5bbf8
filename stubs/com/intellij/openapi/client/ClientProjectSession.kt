// Host stand-in.
package com.intellij.openapi.client

class ClientProjectSession(val project: com.intellij.openapi.project.Project, val appSession: Any)
