/*
 * Declares a package-private class whose body is empty, with no state.
 */
package com.lanlavex.prayer.free;

class EmptyPlaceholderTwo {}
