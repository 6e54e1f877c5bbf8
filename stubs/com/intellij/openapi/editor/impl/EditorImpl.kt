// Host stand-in.
package com.intellij.openapi.editor.impl

class EditorImpl
