// Host stand-in.
package com.intellij.openapi.diagnostic

object Logger {
  /**
   * Ignores cls and always returns this single object, whereas the platform gives a logger for
   * each category.
   */
  fun getInstance(cls: Class<*>) = this
  fun warn(message: String) = System.err.println(message)
}
