/*
 * Adds nothing to BaseActivity; ClaimDetailActivity extends this class.
 */
package com.welrato.activities;

import com.welrato.ui.base.BaseActivity;

public class BaseDetailActivity extends BaseActivity {
}
