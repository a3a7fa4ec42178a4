/* Stand-in for libmegjb, the game's native library: empty, so that System.loadLibrary finds it. */
