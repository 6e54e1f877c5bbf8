// Host and HTML renderer stand-ins; main opens the files named on the command line.
package com.jetbrains.rdclient.fileEditors

import com.intellij.markdown.frontend.split.MarkdownFrontendEditorModelHandler
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.ComponentManagerEx
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.openapi.fileEditor.ex.FileEditorWithProvider
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rd.ide.model.FileEditorModel
import com.jetbrains.rd.ide.model.FileEditorProviderModel
import com.jetbrains.rd.ide.model.TextFileEditorModel
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.intellij.plugins.markdown.ui.preview.MarkdownHtmlPanel
import org.intellij.plugins.markdown.ui.preview.MarkdownHtmlPanelProvider

interface AsyncFrontendFileEditorModelHandler {
  fun accept(project: Project, file: VirtualFile, model: FileEditorModel): Boolean
  fun createEditorWithProvider(project: Project, lifetime: Lifetime, file: VirtualFile, model: FileEditorModel): FileEditorWithProvider
  suspend fun createEditorWithProviderAsync(session: ClientProjectSession, file: VirtualFile, editorLifetime: Lifetime, model: FileEditorModel): FileEditorWithProvider
}

class FrontendTextEditorProvider(model: Any)
class FrontendTextFileEditor(editor: EditorImpl, val file: VirtualFile, provider: Any)

class FrontendPsiAwareTextEditorProvider(editorId: String, backendModel: Any, host: Any, lifetime: Lifetime) {
  suspend fun createFileEditor(project: Project, file: VirtualFile, document: CharSequence, scope: CoroutineScope) = FrontendTextFileEditor(EditorImpl(), file, this)
}

object HtmlPanelProviderStandIn : MarkdownHtmlPanelProvider() {
  override fun isAvailable() = true
  override fun createHtmlPanel() = object : MarkdownHtmlPanel {}
}

fun main(args: Array<String>) = runBlocking {
  MarkdownHtmlPanelProvider.providers.add(HtmlPanelProviderStandIn)
  val handler = MarkdownFrontendEditorModelHandler()
  for (path in args) {
    val file = VirtualFile(path)
    val model = TextFileEditorModel(path, FileEditorProviderModel("markdown-split-editor"))
    val opened = if (handler.accept(Project(), file, model)) {
      handler.createEditorWithProviderAsync(ClientProjectSession(Project(), ComponentManagerEx), file, Lifetime(this), model).fileEditor::class.simpleName
    } else "left to another handler"
    println("$path: $opened")
  }
}
