// Stand-in for Album's Filter: true hides an item.
package com.yanzhenjie.album;

public interface Filter<T> {
    boolean filter(T attributes);
}
