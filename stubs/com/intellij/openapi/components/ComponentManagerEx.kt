// Host stand-in.
package com.intellij.openapi.components

object ComponentManagerEx {
  /**
   * Builds a new instance by reflection on every call, whereas the platform returns the registered
   * service.
   */
  suspend fun <T> getServiceAsync(serviceClass: Class<T>): T = serviceClass.getConstructor().newInstance()
}
