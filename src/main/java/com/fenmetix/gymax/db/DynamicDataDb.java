package com.fenmetix.gymax.db;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row of a cached post; DynamicCommentDataDb rows point to it.
 */
public class DynamicDataDb extends LitePalSupport {
}
