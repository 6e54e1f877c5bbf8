// Host stand-in.
package com.jetbrains.rd.ide.model

class FileEditorProviderModel(val providerId: String)
open class FileEditorModel(val provider: FileEditorProviderModel)
class TextFileEditorModel(val editorId: String, provider: FileEditorProviderModel) : FileEditorModel(provider)
