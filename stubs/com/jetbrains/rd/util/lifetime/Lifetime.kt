// Host stand-in.
package com.jetbrains.rd.util.lifetime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class Lifetime(val coroutineScope: CoroutineScope = CoroutineScope(Job()))
