package com.beltanex.rider.utils;

import static org.junit.Assert.assertEquals;

import com.baidu.mapapi.model.LatLng;

import org.junit.Test;

/** The GCJ-02 to BD-09 conversion that Baidu navigation depends on. */
public class ToolUtilsTest {

    @Test
    public void gcj02PointConvertsToItsKnownBd09Point() {
        // Reference pair of the coordtransform library: GCJ-02 (39.915, 116.404) is BD-09
        // (39.92133699351022, 116.41036949371029).
        LatLng bd = ToolUtils.GCJ2BD(new LatLng(39.915, 116.404));
        assertEquals(39.92133699351022, bd.latitude, 1e-7);
        assertEquals(116.41036949371029, bd.longitude, 1e-7);
    }
}
