/*
 * Two code strings, one for rubber film and one for cord fabric.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartMultiKnifeTimeParameter {
    public static String RubberFilm = "138002";
    public static String CordFabric = "138001";
}
