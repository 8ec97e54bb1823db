// Stand-in for Baidu Map's MapPoi (the map SDK can't be had here): a map point of interest; this map shows none.
package com.baidu.mapapi.map;

public class MapPoi {
}
