// Stand-in for the map SDK's executors (obfuscated class u): d runs background jobs one at a time.
package com.amap.api.col._3sl;

import java.util.concurrent.Executors;

import app.map.TaskExecutor;

public class u {
    public static TaskExecutor d = new TaskExecutor(Executors.newSingleThreadExecutor());
}
