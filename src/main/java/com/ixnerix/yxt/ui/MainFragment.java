package com.ixnerix.yxt.ui;

import com.ixnerix.yxt.base.BaseFragment;

/**
 * The old version's main shell, the screen the old screens go back to (PayResultFragment finds it
 * and returns to it). Its tabs and menu router come with the shell's own screens.
 */
public abstract class MainFragment extends BaseFragment {
}
