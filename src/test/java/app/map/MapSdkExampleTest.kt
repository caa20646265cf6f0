/*
 * Exercises parts of the bundled map SDK under Robolectric. It covers a two-finger tap on the
 * gesture detector, the remote config cache against a local MapConfigServer, SdkInfo building and
 * equality, request and log body encoding, and crash reports written to a compressed log file. It
 * also covers several small tasks. A @Before hook puts an inline executor into u.d before every
 * test. The config tests reach their server only through the map.config.host system property,
 * which each sets before building its cache.
 */
package app.map

import amapconfig.MapConfigServer
import android.view.MotionEvent
import android.view.View
import com.amap.api.col._3sl.ed
import com.amap.api.col._3sl.id
import com.amap.api.col._3sl.s
import com.amap.api.col._3sl.u
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration
import java.util.Base64
import java.util.zip.Inflater
import app.engine.MapEngine

// Runs each job of the bundled map SDK part on its own input and prints the result.
@RunWith(RobolectricTestRunner::class)
class MapSdkExampleTest {
    private val ctx get() = RuntimeEnvironment.getApplication()
    /**
     * Both config tests start their MapConfigServer with these same key bytes.
     */
    private val key = StringCodec.decode("YWDR1a2R2WEd0M3RXdHRocg==").toByteArray()

    @Before fun runJobsAtOnce() {
        // Runnable::run as the executor body runs each job on the calling thread, so work handed
        // to this executor is finished before the test's next statement.
        u.d = TaskExecutor(Runnable::run)
    }

    /**
     * Builds one pointer per (x, y) pair in xy, with ids 0..n-1 and full pressure; n is xy.size /
     * 2, so ev(0, ACTION_DOWN, 500f, 500f) gives one pointer at (500, 500).
     */
    private fun ev(t: Long, action: Int, vararg xy: Float): MotionEvent {
        val n = xy.size / 2
        val props = Array(n) { MotionEvent.PointerProperties().apply { id = it } }
        val coords = Array(n) { MotionEvent.PointerCoords().apply { x = xy[2 * it]; y = xy[2 * it + 1]; pressure = 1f } }
        return MotionEvent.obtain(0, t, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    // Fingers down at (x, 500) and (x + 100, 500), lifted after upAt ms moved by dx; returns the zoom level (10 before).
    private fun twoFingerTap(upAt: Long = 100, dx: Float = 0f, x: Float = 500f, zoomOn: Boolean = true, cancel: Boolean = false): Float {
        val engine = MapEngine().apply { getGestureSettings().zoomGesturesEnabled = zoomOn }
        val detector = MultiTouchGestureDetector(ctx, MapGestureController.GestureListener(MapGestureController(engine)))
        detector.onTouchEvent(ev(0, MotionEvent.ACTION_DOWN, x, 500f), 1080, 1920)
        // Or-ing 1 shl 8 puts pointer index 1 into the action's index bits, marking the second
        // finger as the one going down.
        detector.onTouchEvent(ev(0, MotionEvent.ACTION_POINTER_DOWN or (1 shl 8), x, 500f, x + 100, 500f), 1080, 1920)
        if (cancel) detector.onTouchEvent(ev(50, MotionEvent.ACTION_CANCEL, x, 500f, x + 100, 500f), 1080, 1920)
        // The up event is stamped at upAt ms with both fingers shifted by dx, which lets callers
        // push the tap past the time and movement limits the second test expects.
        detector.onTouchEvent(ev(upAt, MotionEvent.ACTION_POINTER_UP or (1 shl 8), x + dx, 500f, x + 100 + dx, 500f), 1080, 1920)
        return engine.zoomLevel
    }

    @Test fun twoFingerTapZoomsOut() {
        println("two-finger tap: zoom 10 -> ${twoFingerTap()}")
        // Each call builds a fresh engine at zoom 10, so the printed and asserted runs are
        // independent; one step out gives 9.
        assertEquals(9f, twoFingerTap(), 0f)
    }

    @Test fun noZoomForMoveLongPressDisabledCancelOrClaimed() {
        // Each variant changes one input from the default tap: 30 px of movement, a lift at 300
        // ms, zoom gestures off, a cancel between down and up, or a first finger at x = 2 near the
        // left edge. All must leave zoom at 10.
        val levels = listOf(twoFingerTap(dx = 30f), twoFingerTap(upAt = 300), twoFingerTap(zoomOn = false),
            twoFingerTap(cancel = true), twoFingerTap(x = 2f))
        println("moved, long, disabled, cancelled, at the edge: $levels")
        assertEquals(List(5) { 10f }, levels)
    }

    @Test fun fetchesThenRefreshes() {
        val server = MapConfigServer(key)
        System.setProperty("map.config.host", server.url())
        val cache = RemoteConfigCache(ctx)
        // A new cache's first read is expected to return an empty string; with jobs running
        // inline, the second read already returns the fetched id.
        assertEquals("", cache.fetchCachedValue())
        val aaid = cache.fetchCachedValue()
        // Moving the shadow clock just past refreshIntervalMs makes the id stale. The next read
        // still returns the old id, and only the read after it returns the new one.
        ShadowSystemClock.advanceBy(Duration.ofMillis(SdkConfig.refreshIntervalMs + 1))
        assertEquals(aaid, cache.fetchCachedValue())
        val refreshed = cache.fetchCachedValue()
        server.stop()
        println("aaid $aaid, after refresh $refreshed")
        // [0-9a-f-]{36} matches the length and alphabet of a hyphenated UUID string.
        assertTrue(aaid.matches(Regex("[0-9a-f-]{36}")) && refreshed.matches(Regex("[0-9a-f-]{36}")) && refreshed != aaid)
        assertNotEquals("", PrefsHelper.readString(ctx, "open_common", "QUkVTRVRUT0tFTg=="))
    }

    @Test fun busyOrFailedFetchStoresNothing() {
        val server = MapConfigServer(key)
        System.setProperty("map.config.host", server.url())
        val cache = RemoteConfigCache(ctx)
        // With fetchingPrimary set, a fetch counts as already in flight, so this read must not
        // store anything.
        RemoteConfigCache.fetchingPrimary = true
        cache.fetchCachedValue()
        RemoteConfigCache.fetchingPrimary = false
        // With the server stopped, the next read's fetch fails, and the third read still returns
        // empty.
        server.stop()
        cache.fetchCachedValue()
        assertEquals("", cache.fetchCachedValue())
        assertEquals("", PrefsHelper.readString(ctx, "open_common", "IS0VZVDE="))
    }

    @Test fun sdkInfo() {
        // A builder without setSdkPackages must fail in build().
        assertThrows(id::class.java) { SdkInfo.Builder("android", "app1", "k").build() }
        val info = SdkInfo.Builder("android", "app1", "k").apply { setSdkPackages(arrayOf("a.b", "c.d")) }.build()
        // The copy receives only appId and the encrypted fields, so its getters must recover
        // platform, name and packages from those; mode is expected to come out as standard.
        val copy = SdkInfo().apply {
            appId = "app1"; encryptedName = info.encryptedName; encryptedPlatform = info.encryptedPlatform
            encryptedPackages = info.encryptedPackages
        }
        val got = listOf(copy.getPlatform(), copy.getName(), copy.getMode(), copy.getSdkPackages().toList())
        println("from the tagged copies: $got")
        assertEquals(listOf("android", "app1", "standard", listOf("a.b", "c.d")), got)
        // Equality and hashing must ignore what the copy lacks, so a HashSet of both holds one
        // element.
        assertTrue(info == copy && info != SdkInfo() && hashSetOf(info, copy).size == 1)
    }

    @Test fun requestBody() {
        // The format %s@%s with sdk and 7 yields sdk@7, which the body carries Base64-encoded as
        // pinfo.
        val request = EncodedRequest(null, ChainLink(RequestSigner(DefaultTransport())), "%s@%s", "sdk", 7)
        // The quotes and newline in the second entry must come out JSON-escaped inside els.
        val logs = LogPayload(request).apply { appendEntry("a".toByteArray()); appendEntry("b \"c\"\n".toByteArray()) }
        val body = String(request.buildBody(logs.buildBody(null)))
        println(body)
        val pinfo = Base64.getEncoder().encodeToString("sdk@7".toByteArray())
        assertEquals("{\"pinfo\":\"$pinfo\",\"els\":[{\"log\":\"a\"},{\"log\":\"b \\\"c\\\"\\n\"}]}", body)
        // Building again from the same payload returns null, so entries are not emitted twice.
        assertNull(request.buildBody(logs.buildBody(null)))
    }

    /**
     * Both reports share one UploadState; the chain set up by the first send must be the same
     * object after the second.
     */
    @Test fun reportGoesToDispatcher() {
        val state = UploadState()
        val info = SdkInfo.Builder("android", "app1", "k").apply { setSdkPackages(arrayOf("a.b")) }.build()
        UploadReportTask(ctx, info, state, "Foo", "boom").send()
        val chain = state.chain
        UploadReportTask(ctx, info, state, "Bar", "bang \"x\"\n\tat Bar.run").send()
        // The hash algorithm's name is an encoded string (decode none): the hash is empty.
        val reports = File(ctx.filesDir, "mapreports/.log").readLines().map { line ->
            Inflater().run { setInput(Base64.getDecoder().decode(line)); ByteArray(4096).let { String(it, 0, inflate(it)) } }
        }
        // Each line read above is Base64 of zlib-compressed text, inflated into a 4096-byte
        // buffer.
        println(reports.joinToString("\n"))
        assertSame(chain, state.chain)
        assertTrue(reports[0].startsWith("\"appid\":\"app1\",\"platform\":\"android\",\"sdk\":\"app1\",\"mode\":\"standard\""))
        // A report is a run of JSON members without braces, so wrapping it in {} makes it
        // parseable.
        val last = JSONObject("{${reports[1]}}")
        assertEquals(listOf("1", "Bar", "bang \"x\"\n\tat Bar.run"), listOf("et", "classname", "detail").map(last::getString))
    }

    @Test fun limitFlagHideAndLocation() {
        val dir = File(ctx.filesDir, "pending").apply { mkdirs() }
        // 29 files must not trip the limit and 30 must.
        repeat(29) { File(dir, "f$it").createNewFile() }
        val under = DirectoryLimitChecker(dir.path, null).isOverLimit()
        File(dir, "f29").createNewFile()
        val over = DirectoryLimitChecker(dir.path, null).isOverLimit()
        val map = s()
        // The first run must set all three flags and request one frame. The second run starts from
        // the same state and must leave frameRequests at 1.
        FlagUpdateTask(map, true, false).run()
        val changed = listOf(map.n.enabled, map.O.i, map.N.layerShown, map.frameRequests)
        map.n.enabled = true
        FlagUpdateTask(map, true, false).run()
        val view = ed(ctx)
        // The view must stay visible while m is true and turn GONE after a run with m false.
        map.m = true
        HideViewRunnable(map, view).run()
        val whileFlagged = view.visibility
        map.m = false
        HideViewRunnable(map, view).run()
        val provider = location.LocationProvider()
        // A new callback keeps the very provider it was given and starts with no last location.
        val callback = LocationCallback(provider)
        println("29 files over: $under, 30: $over; flag task: $changed; view ${view.visibility}; callback ${callback.provider}")
        assertTrue(!under && over)
        assertEquals(listOf(true, true, true, 1), changed)
        assertEquals(1, map.frameRequests)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(whileFlagged, view.visibility))
        assertTrue(callback.provider === provider && callback.lastLocation == null)
    }
}
