// Host stand-in.
package com.jetbrains.rdclient.editors

import com.intellij.openapi.editor.impl.EditorImpl

class FrontendTextControlHost {
  suspend fun getTextModelDeferred(editorId: String) = editorId to StringBuilder()
}

fun String.toEditor(): Any = EditorImpl()
