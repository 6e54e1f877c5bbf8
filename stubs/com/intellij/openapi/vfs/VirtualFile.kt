// Host stand-in.
package com.intellij.openapi.vfs

class VirtualFile(val name: String, val scratchLanguage: String? = null) {
  /**
   * Gives an empty string when the name has no dot, whereas the platform gives null.
   */
  val extension get() = name.substringAfterLast('.', "")
}
