/*
 * Stand-in for the Pushwoosh inbox screen (its 6.x SDK is not served): a plain screen; the app's
 * subclass gives it its layout.
 */
package com.pushwoosh.inbox.ui.presentation.view.activity;

import androidx.appcompat.app.AppCompatActivity;

public class InboxActivity extends AppCompatActivity {
}
