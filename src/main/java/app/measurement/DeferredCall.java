/*
 * Runs deferred work for a measurement client or an ad request pipeline as a Callable, choosing
 * the branch by the kind value fixed at construction. Kinds 0 to 3 make sure the client's manager
 * is ready, check that its database is initialized, and read rows keyed by three strings. The
 * fourth constructor always sets kind 4, which reaches the default branch. That branch reads three
 * inputs and chains request, proxy and pre-processing stages into a single future, which it
 * returns.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.Gf;
import com.google.android.gms.internal.ads.Jp;
import com.google.android.gms.internal.ads.Kp;
import com.google.android.gms.internal.ads.Li;
import com.google.android.gms.internal.ads.Np;
import com.google.android.gms.internal.ads.Pt;
import com.google.android.gms.internal.ads.Rf;
import com.google.android.gms.internal.ads.Rg;
import com.google.android.gms.internal.ads.St;
import com.google.android.gms.internal.ads.Ua;
import com.google.android.gms.internal.ads.Va;
import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.Z8;
import com.google.android.gms.internal.ads.Zr;
import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.c9;
import com.google.android.gms.internal.ads.dq;
import com.google.android.gms.internal.ads.eq;
import com.google.android.gms.internal.ads.gl;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.lu;
import com.google.android.gms.internal.ads.n6;
import com.google.android.gms.internal.ads.zc;
import com.google.android.gms.internal.ads.zd;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

import config.RequestConfig;
import futures.FutureValue;
import runtime.Services;
import steps.ResponseStep;

public final class DeferredCall implements Callable {

    /**
     * The four slots are typed Object because the two constructors store different types in them;
     * call() casts them back according to kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object owner;
    public final int kind;

    /**
     * Kind is always 4, so call() takes the default branch and expects these exact types in first,
     * second, third and owner.
     */
    public DeferredCall(Rf rf, FutureValue future, St st, Jp jp) {
        this.kind = 4;
        this.first = rf;
        this.second = future;
        this.third = st;
        this.owner = jp;
    }

    /**
     * Kinds 0 and 1 select loadEntries, and kinds 2 and 3 select loadRecords. In each case first,
     * second and third are passed to the database in that order.
     */
    public DeferredCall(MeasurementClient measurementClient, String first, String second, String third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.owner = measurementClient;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 0: {
                MeasurementClient measurementClient = (MeasurementClient) this.owner;
                // The manager is made ready before its database field is read, and
                // checkInitialized runs before any query is made.
                measurementClient.manager.ensureReady();
                MeasurementDatabase measurementDatabase = measurementClient.manager.database;
                MeasurementManager.checkInitialized(measurementDatabase);
                return measurementDatabase.loadEntries((String) this.first, (String) this.second, (String) this.third);
            }
            case 1: {
                MeasurementClient measurementClient2 = (MeasurementClient) this.owner;
                measurementClient2.manager.ensureReady();
                MeasurementDatabase measurementDatabase2 = measurementClient2.manager.database;
                MeasurementManager.checkInitialized(measurementDatabase2);
                return measurementDatabase2.loadEntries((String) this.first, (String) this.second, (String) this.third);
            }
            case 2: {
                MeasurementClient measurementClient3 = (MeasurementClient) this.owner;
                measurementClient3.manager.ensureReady();
                MeasurementDatabase measurementDatabase3 = measurementClient3.manager.database;
                MeasurementManager.checkInitialized(measurementDatabase3);
                return measurementDatabase3.loadRecords((String) this.first, (String) this.second, (String) this.third);
            }
            case 3: {
                MeasurementClient measurementClient4 = (MeasurementClient) this.owner;
                measurementClient4.manager.ensureReady();
                MeasurementDatabase measurementDatabase4 = measurementClient4.manager.database;
                MeasurementManager.checkInitialized(measurementDatabase4);
                return measurementDatabase4.loadRecords((String) this.first, (String) this.second, (String) this.third);
            }
            default: {
                Rf rf = (Rf) this.first;
                // Calling getClass() on a null first value throws NullPointerException here,
                // before any future is read.
                rf.getClass();
                Ua ua = (Ua) ((FutureValue) this.second).get();
                JSONObject json = (JSONObject) ((St) this.third).get();
                Va va = (Va) ((Jp) this.owner).n.get();
                n6 components = rf.n;
                ((Rg) components.a).y(ua);
                // The HTTP step is built from the value held by the second slot and from pieces of
                // the shared components object.
                hl httpStep = new hl(ua.r, (dq) components.h, Gf.d((Context) components.f, 9));
                Np np = (Np) components.c;
                // The request stage is tagged PREPARE_HTTP_REQUEST. The proxy stage then starts
                // from requestFuture's result on the same executor, so these stages run in order.
                Jp requestFuture = np.b(Zr.h0(new gl(json, va)), Kp.PREPARE_HTTP_REQUEST).p(httpStep).b();
                Kp kp = Kp.PROXY;
                ResponseStep proxyStep = new ResponseStep(components, 3, ua);
                Bc executor = (Bc) components.i;
                Jp proxyFuture = np.b(Zr.m0(requestFuture, proxyStep, executor), kp).r(new Y7((RequestConfig) components.b, 16)).b();
                // A normalizer registered under the name "google.afma.response.normalize" is
                // fetched from the global engine provider and applied after the pre-process stage.
                c9 normalizer = Services.instance.engineProvider.v((Context) components.f, (zc) components.e, (eq) components.g).a("google.afma.response.normalize", al.d, Z8.c);
                Pt pt = Zr.n0(np.b(proxyFuture, Kp.PRE_PROCESS).p(new zd(json, 11, va)).r(normalizer).b(), new Y7(components, 17), executor);
                Li li = new Li(components, 8);
                // pt is registered with pt.a on the shared executor, and the same future pt is
                // then returned to the caller.
                pt.a(new lu(pt, 0, li), executor);
                return pt;
            }
        }
    }
}
