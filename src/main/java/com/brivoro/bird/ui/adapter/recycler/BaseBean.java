/*
 * Empty Serializable base type for items shown by BaseRecyclerAdapter.
 */
package com.brivoro.bird.ui.adapter.recycler;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
