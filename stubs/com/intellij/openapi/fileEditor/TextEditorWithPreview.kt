// Host stand-in.
package com.intellij.openapi.fileEditor

/**
 * Drops previewEditor, which the platform class keeps and exposes.
 */
class TextEditorWithPreview(val textEditor: Any, previewEditor: Any)
