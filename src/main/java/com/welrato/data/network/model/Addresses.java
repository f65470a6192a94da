package com.welrato.data.network.model;

/**
 * The addresses object of a ContactDetail. Nothing reads its contents, so no key is mapped.
 */
public class Addresses {
}
