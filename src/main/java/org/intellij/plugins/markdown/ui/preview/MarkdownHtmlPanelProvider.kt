/*
 * Holds one shared, mutable list of HTML panel providers, and hasAvailableProviders is false when
 * that list is empty or no provider reports itself available.
 */
package org.intellij.plugins.markdown.ui.preview

interface MarkdownHtmlPanel

abstract class MarkdownHtmlPanelProvider {
  abstract fun isAvailable(): Boolean
  abstract fun createHtmlPanel(): MarkdownHtmlPanel

  companion object {
    val providers = mutableListOf<MarkdownHtmlPanelProvider>()
    fun hasAvailableProviders() = providers.any { it.isAvailable() }
  }
}
