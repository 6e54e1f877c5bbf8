// Host stand-in.
package com.jetbrains.rdclient.editors

import com.intellij.openapi.editor.impl.EditorImpl

class FrontendTextControlHost {
  fun getTextModelDeferred(editorId: String) = kotlinx.coroutines.CompletableDeferred(editorId to StringBuilder())
}

fun String.toEditor(): Any = EditorImpl()
