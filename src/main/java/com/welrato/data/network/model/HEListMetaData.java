/*
 * Serializable paging summary holding total item count, total page count, items per page and last
 * update time.
 */
package com.welrato.data.network.model;

import java.io.Serializable;
import java.util.Date;

public class HEListMetaData implements Serializable {
    public int TotalListCount;
    public int TotalPageCount;
    public int TotalPerPage;
    public Date LastUpdatedOn;
}
