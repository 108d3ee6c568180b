/*
 * Probes one proxy as part of a batch of tasks that share a results map, a counter and a total.
 * Each run stores the probed type, or unknown on any failure, under the proxy's key and increments
 * the shared counter. It then posts a progress update with the new count and the total. The run
 * that brings the count up to the total starts parseLoginResponse with the gathered IP list, type
 * predictions and results.
 */
package app.task;

import app.assistant.AssistantUtils;
import app.bridge.AccountManager;
import app.game.util.GameNetworkUtils;
import app.proxy.ProbeInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class PageLoadTask implements Runnable {
    public final ConcurrentHashMap results;
    public final ProbeInfo probe;
    public final DraftLoader loader;
    public final AtomicInteger counter;
    public final int total;
    public final C3.w_2 ipList;
    public final C3.w_2 typePredictions;
    public final AccountManager accountManager;

    public PageLoadTask(ConcurrentHashMap results, ProbeInfo probe, DraftLoader loader, AtomicInteger counter, int total,
            C3.w_2 ipList, C3.w_2 typePredictions, AccountManager accountManager) {
        this.results = results;
        this.probe = probe;
        this.loader = loader;
        this.counter = counter;
        this.total = total;
        this.ipList = ipList;
        this.typePredictions = typePredictions;
        this.accountManager = accountManager;
    }

    @Override
    public final void run() {
        ExecutorService executorService = DraftLoader.EXECUTOR;
        ProbeInfo probeInfo = this.probe;
        String proxyKey = GameNetworkUtils.proxyKey(probeInfo);
        DraftLoader draftLoader = this.loader;
        String str = "unknown";
        try {
            // 探测代理类型，失败时保持unknown
            str = AssistantUtils.probeProxyType(Integer.parseInt(probeInfo.port), probeInfo.host);
        } catch (Throwable th) {
        }
        // Results are keyed by proxyKey, so two probes with the same key overwrite each other. The
        // final map can then hold fewer entries than total.
        this.results.put(proxyKey, str);
        int incrementAndGet = this.counter.incrementAndGet();
        draftLoader.host.handler.postDelayed(new DrugResponse(this.accountManager, incrementAndGet, this.total, 1), 0L);
        // incrementAndGet is atomic, so at most one run can see the value equal to total. With
        // total 5, only the fifth task to finish, whichever proxy it probed, starts parsing.
        if (incrementAndGet == this.total) {
            DraftLoader.parseLoginResponse(draftLoader,
                    (List) this.ipList.a, (Map) this.typePredictions.a, this.results, this.accountManager);
        }
    }
}
