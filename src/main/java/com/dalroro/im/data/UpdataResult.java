package com.dalroro.im.data;

/**
 * Answer of update_user_demand; any answer counts as done, so no caller reads it.
 */
public class UpdataResult {
}
