package com.welrato.data.network.model.CommPrefModels;

/**
 * One entry of the payload's availableChannels list. The dialogs only count on the list being
 * there; no field of an entry is read, so none is mapped.
 */
public class AvailableChannel {
}
