/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lanlavex.prayer.free;

class EmptyPlaceholder {}
