// Host stand-in.
package com.jetbrains.rd.util.lifetime

import kotlinx.coroutines.CoroutineScope

class Lifetime(val coroutineScope: CoroutineScope)
