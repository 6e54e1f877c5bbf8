// Host stand-in.
package com.intellij.openapi.fileEditor.ex

/**
 * This is a plain class, so two instances are equal only if they are the same object, unlike the
 * platform's data class.
 */
class FileEditorWithProvider(val fileEditor: Any, val provider: Any)
