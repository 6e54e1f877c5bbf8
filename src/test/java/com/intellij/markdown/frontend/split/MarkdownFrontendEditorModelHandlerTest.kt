/*
 * Runs main on one .md path and one .txt path, and expects the .md file to open as
 * TextEditorWithPreview while the .txt file is declined.
 */
package com.intellij.markdown.frontend.split

import com.jetbrains.rdclient.fileEditors.main
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals

class MarkdownFrontendEditorModelHandlerTest {
  @Test
  fun opensMarkdownFilesInSplitEditor() {
    val out = ByteArrayOutputStream()
    // Swaps System.out for an in-memory buffer so that the lines main prints can be compared as
    // one string.
    System.setOut(PrintStream(out))
    main(arrayOf("a.md", "a.txt"))
    assertEquals("a.md: TextEditorWithPreview\na.txt: left to another handler\n", out.toString())
  }
}
