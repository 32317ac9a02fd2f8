// Stands in for the Baidu Map SDK's MapPoi (a tapped point of interest). The stand-in map shows no
// points of interest, so none is ever made.
package com.baidu.mapapi.map;

public class MapPoi {

    MapPoi() {
    }
}
