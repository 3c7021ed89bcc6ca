/*
 * Exercises several standalone pieces: parsing a server response, a bounded event queue, a binder
 * stub for an inspector-closed listener, a parcel reader for a binder result, a sampled persisted
 * log, adapter loading, and equality of session and flags objects. Each test builds its inputs by
 * hand (JSON text, raw parcels, flag values, a fixed random source) and asserts on package-visible
 * fields, so it depends on those field names. The flag changed in the queue test is restored in
 * finally, because the flag store is a shared singleton.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.JsonReader;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.io.IOException;
import java.io.StringReader;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The loose Mobile Ads, Play services and measurement pieces with rules of their own. */
@RunWith(RobolectricTestRunner.class)
public class AdsPiecesTest {
    /**
     * The interface token that the stub answers to, as the queryLocalInterface check below shows.
     */
    private static final String LISTENER = "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener";

    @Test
    public void serverResponseReadsConfigsCommonAndNamedActions() throws Exception {
        // Unknown keys (v, other, x) must be skipped at every level; the action without a name is
        // dropped, while the named one without info is kept with null info, which gives two
        // actions.
        ServerResponse response = ServerResponse.parse(new StringReader("{\"v\":{\"a\":[1]},\"responses\":[{\"ad_configs\":["
                + "{\"adapters\":[\"a.B\",\"c.D\"],\"render_test_label\":true,\"other\":[1]}],\"common\":{\"k\":\"v\"},\"x\":2}],"
                + "\"actions\":[{\"name\":\"click\",\"info\":{\"n\":1,\"l\":[true,null]}},{\"info\":{}},{\"name\":\"bare\"}]}"));
        assertEquals(1, response.adConfigs.size());
        assertEquals(List.of("a.B", "c.D"), response.adConfigs.get(0).adapterClassNames);
        assertTrue(response.adConfigs.get(0).renderTestLabel);
        assertEquals("v", response.commonConfig.values.getString("k"));
        assertEquals(2, response.actions.size());
        assertEquals("click", response.actions.get(0).name);
        assertEquals(1, response.actions.get(0).info.getInt("n"));
        assertNull(response.actions.get(1).info);

        // A response without ad_configs or common still yields an empty list and an empty common
        // config, not nulls.
        ServerResponse empty = ServerResponse.parse(new StringReader("{\"responses\":[{}]}"));
        assertTrue(empty.adConfigs.isEmpty());
        assertEquals(0, empty.commonConfig.values.length());
    }

    @Test
    public void brokenServerResponseRaisesAndClosesTheReader() {
        // Three failing inputs: two entries under responses, adapter names that are not strings,
        // and truncated JSON; each must raise ServerResponseException with a cause.
        for (String broken : new String[] {"{\"responses\":[{},{}]}", "{\"responses\":[{\"ad_configs\":[{\"adapters\":[1,{}]}]}]}", "{"}) {
            StringReader reader = new StringReader(broken);
            try {
                ServerResponse.parse(reader);
                fail(broken);
            } catch (ServerResponseException expected) {
                assertTrue(expected.getCause() != null);
            }
            try {
                // StringReader.ready throws IOException once the reader is closed, which proves
                // parse closes the reader on failure as well.
                reader.ready();
                fail("reader left open");
            } catch (IOException closed) {
                // closed
            }
        }
    }

    @Test
    public void eventQueueDropsPastCapacityWithOneMarkerUntilCleared() {
        // With capacity 2 and four events, a and b are queued, c is replaced by a single
        // dropped_event marker that names it, and d is dropped with no second marker while the
        // dropping flag is set.
        FlagStore.INSTANCE.values.put(Flags.eventQueueCapacity, 2);
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
        try {
            EventQueue queue = new EventQueue(null, service);
            for (String action : new String[] {"a", "b", "c", "d"}) {
                queue.log(LogEvent.create(action));
            }
            List<LogEvent> queued = new ArrayList<>(queue.queue);
            assertEquals(3, queued.size());
            assertEquals("dropped_event", queued.get(2).getParams().get("action"));
            assertEquals("c", queued.get(2).getParams().get("dropped_action"));

            // Once the flag is cleared by hand, the next event is queued again even though three
            // are already held, giving four.
            queue.dropping.set(false);
            queue.log(LogEvent.create("e"));
            assertEquals(4, queue.queue.size());
        } finally {
            service.shutdownNow();
            // Restores the default so other tests that use the singleton store see the normal
            // capacity.
            FlagStore.INSTANCE.values.put(Flags.eventQueueCapacity, Flags.eventQueueCapacity.defaultValue);
        }
    }

    @Test
    public void inspectorClosedStubHandlesOnlyCodeOne() throws Exception {
        List<InspectorClosedParcel> closed = new ArrayList<>();
        AdInspectorClosedListenerStub stub = new AdInspectorClosedListenerStub() {
            @Override
            public void onAdInspectorClosed(InspectorClosedParcel info) {
                closed.add(info);
            }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Layout for code 1: the interface token, a non-zero int marking that a parcel follows,
        // then the parcel itself.
        data.writeInterfaceToken(LISTENER);
        data.writeInt(1);
        new InspectorClosedParcel("closed").writeToParcel(data, 0);
        data.setDataPosition(0);
        // Code 1 is handled and writes a reply with no exception, which readException confirms.
        assertTrue(stub.onTransact(1, data, reply, 0));
        assertEquals("closed", closed.get(0).errorMessage);
        reply.setDataPosition(0);
        reply.readException();
        assertSame(stub, stub.asBinder().queryLocalInterface(LISTENER));

        Parcel other = Parcel.obtain();
        other.writeInterfaceToken(LISTENER);
        other.setDataPosition(0);
        // Any other code, here 2, returns false and never reaches the listener.
        assertFalse(stub.onTransact(2, other, Parcel.obtain(), 0));
        assertEquals(1, closed.size());
    }

    @Test
    public void resultCreatorReadsFieldsOneToThreeAndSkipsOthers() {
        IBinder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        // Placeholder for the total length, filled in below once the end is known.
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        // Each header int holds the field id in its low 16 bits and the payload length in its high
        // 16: field 1 with 4 bytes holding 1, then field 9 with 8 bytes that the reader must skip.
        parcel.writeInt((4 << 16) | 1);
        parcel.writeInt(1);
        parcel.writeInt((8 << 16) | 9);
        parcel.writeLong(42L);
        // A length of 0xffff means the real length follows as a separate int, filled in after the
        // binder is written.
        parcel.writeInt(0xffff0003);
        int sizeAt = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeStrongBinder(binder);
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizeAt);
        // That length leaves out the 4-byte length int itself.
        parcel.writeInt(end - sizeAt - 4);
        parcel.setDataPosition(0);
        // The total counts from just after this leading int to the end.
        parcel.writeInt(end - start);
        parcel.setDataPosition(0);

        BinderResult result = (BinderResult) new ResultCreator().createFromParcel(parcel);
        // A non-zero field 1 gives a true flag, field 2 is absent so firstBinder stays null, and
        // field 3 supplies secondBinder; ending at end shows the reader consumed exactly the
        // declared length.
        assertTrue(result.flag);
        assertNull(result.firstBinder);
        assertSame(binder, result.secondBinder);
        assertEquals(end, parcel.dataPosition());
    }

    @Test
    public void persistedLogKeepsTheFirstLineThenSamplesAndCounts() {
        MeasurementHost host = new MeasurementHost(RuntimeEnvironment.getApplication());
        PersistedConfig config = host.getPersistedConfig();
        config.initialized = true;
        long[] random = {0L};
        // nextLong is pinned so that sampling is fixed: at Long.MAX_VALUE the stored line is kept,
        // and at 0 it is replaced.
        host.getUtils().secureRandom = new SecureRandom() {
            @Override
            public long nextLong() {
                return random[0];
            }
        };
        SharedPreferences prefs = config.getPreferences();
        SampledValueStore store = config.sampler;

        random[0] = Long.MAX_VALUE;
        new PersistedLogTask(host.getLogger(), Log.ERROR, "first", "x", null, null).run();
        assertEquals(1L, prefs.getLong(store.countKey, 0L));
        // The first entry is stored even with the random value at its maximum.
        assertTrue(prefs.getString(store.valueKey, "").matches("2E[Cc]\\d+:first, x"));

        new PersistedLogTask(host.getLogger(), Log.WARN, "second", null, null, null).run();
        assertEquals(2L, prefs.getLong(store.countKey, 0L));
        assertTrue(prefs.getString(store.valueKey, "").endsWith("first, x"));

        random[0] = 0L;
        // With the random value at 0 the third entry replaces the stored one, and its
        // 1100-character argument is cut so the stored value is 1024 characters long.
        new PersistedLogTask(host.getLogger(), Log.WARN, "third", "y".repeat(1100), null, null).run();
        assertEquals(3L, prefs.getLong(store.countKey, 0L));
        assertTrue(prefs.getString(store.valueKey, "").startsWith("2W"));
        assertEquals(1024, prefs.getString(store.valueKey, "").length());
    }

    @Test
    public void adLoaderUsesTheFirstAdapterThatCanBeCreated() throws Exception {
        // Runnable::run executors run the tracking and loading work on the calling thread.
        AdLoader loader = new AdLoader(new AdEventTracker(Runnable::run), Runnable::run, new AdAdapterRegistry(), new AdLoaderOptions());
        RequestParams params = new RequestParams();
        // The first class does not exist, so the loader must fall through to LoadingAdapter;
        // render_test_label has to reach the adapter as render_test_ad_label inside a bundle keyed
        // by AdMobAdapter's class name.
        AdConfig config = new AdConfig(new JsonReader(new StringReader("{\"adapters\":[\"no.such.Adapter\",\""
                + LoadingAdapter.class.getName() + "\"],\"render_test_label\":true}")));
        assertTrue(loader.canLoad(new LoadRequest(params), config));
        AdapterHolder adapter = (AdapterHolder) loader.load(new LoadRequest(params), config).get(5, TimeUnit.SECONDS);
        assertEquals(LoadingAdapter.class.getName(), adapter.className);
        Bundle extras = ((LoadingAdapter) adapter.instance).extras;
        assertTrue(extras.getBundle(AdMobAdapter.class.getName()).getBoolean("render_test_ad_label"));

        // When no listed adapter can be created, the future fails with NoAdapterError.
        AdConfig none = new AdConfig(new JsonReader(new StringReader("{\"adapters\":[\"no.such.Adapter\"]}")));
        try {
            loader.load(new LoadRequest(params), none).get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof NoAdapterError);
        }
    }

    @Test
    public void sessionDataAndFlagsContextCompareByTheirParts() {
        SessionData.AppData app = new SessionData.AppData();
        SessionData.OsData os = new SessionData.OsData();
        SessionData.DeviceData device = new SessionData.DeviceData();
        // The same parts give equal objects and equal hash codes, while a separately built OsData
        // makes them unequal.
        StaticSessionData data = new StaticSessionData(app, os, device);
        assertEquals(data, new StaticSessionData(app, os, device));
        assertEquals(data.hashCode(), new StaticSessionData(app, os, device).hashCode());
        assertNotEquals(data, new StaticSessionData(app, new SessionData.OsData(), device));

        Context context = RuntimeEnvironment.getApplication();
        FileOverrides overrides = new FileOverrides();
        // FlagsContext instances are equal when the context and overrides match, null matching
        // null; null and a real overrides object are unequal.
        assertEquals(new FlagsContext(context, null), new FlagsContext(context, null));
        assertEquals(new FlagsContext(context, null).hashCode(), new FlagsContext(context, null).hashCode());
        assertEquals(new FlagsContext(context, overrides), new FlagsContext(context, overrides));
        assertNotEquals(new FlagsContext(context, null), new FlagsContext(context, overrides));
    }

    /**
     * The loader creates this adapter from its class name, so it is a public static nested class.
     */
    public static final class LoadingAdapter implements AdAdapter {
        AdapterLoadListener listener;
        Bundle extras;

        @Override
        public void setListener(AdapterLoadListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadAd(Bundle networkExtras) {
            extras = networkExtras;
            listener.onAdLoaded();
        }
    }
}
