/*
 * Recognizes Markdown files by an exact, case-sensitive "md" or "markdown" extension.
 */
package org.intellij.plugins.markdown.lang

import com.intellij.openapi.vfs.VirtualFile

fun hasMarkdownType(file: VirtualFile): Boolean = file.extension in listOf("md", "markdown")
