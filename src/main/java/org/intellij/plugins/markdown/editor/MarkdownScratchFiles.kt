/*
 * Reports whether a file's scratch language is exactly "Markdown", compared case-sensitively.
 */
package org.intellij.plugins.markdown.editor

import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile

fun isMarkdownScratchFile(project: Project, file: VirtualFile) = file.scratchLanguage == "Markdown"
