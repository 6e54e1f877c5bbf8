/*
 * Builds a frontend Markdown split editor, which pairs a text editor with an HTML preview, from a
 * file editor model sent by the backend. The handler accepts a file only if a preview panel
 * provider is available and the file has the Markdown type or is a Markdown scratch file. The
 * synchronous path resolves an existing editor from the model's editor id. The async path awaits
 * the text model and document from the text control host service and builds the text editor
 * through the PSI-aware provider. Both paths end in FrontendMarkdownSplitEditorProvider and return
 * the editor together with the provider that built it.
 */
package com.intellij.markdown.frontend.split

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.ComponentManagerEx
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.openapi.fileEditor.TextEditorWithPreview
import com.intellij.openapi.fileEditor.ex.FileEditorWithProvider
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rd.ide.model.FileEditorModel
import com.jetbrains.rd.ide.model.TextFileEditorModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdclient.editors.FrontendTextControlHost
import com.jetbrains.rdclient.editors.toEditor
import com.jetbrains.rdclient.fileEditors.AsyncFrontendFileEditorModelHandler
import com.jetbrains.rdclient.fileEditors.FrontendPsiAwareTextEditorProvider
import com.jetbrains.rdclient.fileEditors.FrontendTextEditorProvider
import com.jetbrains.rdclient.fileEditors.FrontendTextFileEditor
import kotlinx.coroutines.CoroutineScope
import org.intellij.plugins.markdown.editor.isMarkdownScratchFile
import org.intellij.plugins.markdown.lang.hasMarkdownType
import org.intellij.plugins.markdown.ui.preview.MarkdownHtmlPanelProvider

internal class MarkdownFrontendEditorModelHandler : AsyncFrontendFileEditorModelHandler {
  override fun accept(project: Project, file: VirtualFile, model: FileEditorModel): Boolean {
    // With no HTML panel provider, no preview could be built, so the file is declined and a
    // warning is logged.
    if (!MarkdownHtmlPanelProvider.hasAvailableProviders()) {
      logger.warn("There are no available html panel providers")
      return false
    }

    return hasMarkdownType(file) || isMarkdownScratchFile(project, file)
  }

  override fun createEditorWithProvider(
    project: Project,
    lifetime: Lifetime,
    file: VirtualFile,
    model: FileEditorModel,
  ): FileEditorWithProvider {
    // The model must be a TextFileEditorModel; any other model makes this cast throw.
    val editorId = (model as TextFileEditorModel).editorId
    val provider = FrontendTextEditorProvider(model.provider)

    val editor = editorId.toEditor()
    // The resolved editor must be an EditorImpl, or this cast throws.
    val textEditor = FrontendTextFileEditor(editor as EditorImpl, file, provider)

    // The backend provider id is kept as editorTypeId on the split provider.
    val splitFileEditorProvider = FrontendMarkdownSplitEditorProvider(textEditor, model.provider.providerId)

    val createdEditor = splitFileEditorProvider.createEditor(project, file)
    return FileEditorWithProvider(createdEditor, splitFileEditorProvider)
  }

  override suspend fun createEditorWithProviderAsync(
    session: ClientProjectSession,
    file: VirtualFile,
    editorLifetime: Lifetime,
    model: FileEditorModel,
  ): FileEditorWithProvider {
    val editorId = (model as TextFileEditorModel).editorId

    val service = (session.appSession as ComponentManagerEx).getServiceAsync(FrontendTextControlHost::class.java)
    val textModelDeferred = service.getTextModelDeferred(editorId)
    // Suspends until the backend text model and the client document contents are both ready.
    val (backendModel, clientDocument) = textModelDeferred.await()

    val fileEditorProviderAsync = FrontendPsiAwareTextEditorProvider(editorId, backendModel, service, editorLifetime)
    val splitFileEditorProvider = FrontendMarkdownSplitEditorAsyncProvider(fileEditorProviderAsync, model.provider.providerId)
    // The editor lifetime's coroutine scope bounds the text editor's background work.
    val createdEditor = splitFileEditorProvider.createFileEditor(session.project, file, clientDocument, editorLifetime.coroutineScope)

    return FileEditorWithProvider(createdEditor, splitFileEditorProvider)
  }
}

internal class FrontendMarkdownSplitEditorProvider(private val textEditor: FrontendTextFileEditor, val editorTypeId: String) {
  /**
   * first throws if no provider is available at this moment; accept checks availability earlier.
   */
  fun createEditor(project: Project, file: VirtualFile) =
    TextEditorWithPreview(textEditor, MarkdownHtmlPanelProvider.providers.first { it.isAvailable() }.createHtmlPanel())
}

internal class FrontendMarkdownSplitEditorAsyncProvider(
  private val textEditorProvider: FrontendPsiAwareTextEditorProvider,
  val editorTypeId: String,
) {
  /**
   * Builds the text editor asynchronously, then reuses the synchronous provider, so both paths
   * produce the same TextEditorWithPreview.
   */
  suspend fun createFileEditor(project: Project, file: VirtualFile, document: CharSequence, scope: CoroutineScope) =
    FrontendMarkdownSplitEditorProvider(textEditorProvider.createFileEditor(project, file, document, scope), editorTypeId).createEditor(project, file)
}

private val logger = Logger.getInstance(MarkdownFrontendEditorModelHandler::class.java)
