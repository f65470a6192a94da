package com.welrato.ui.base;

/**
 * Empty final class with no members or behaviour.
 */
public final class BaseFragmentPlaceholder {
}
