/*
 * Builds one debug line about a pet list and passes it to SecurityHelper.logDebug. It counts
 * Deployment entries with a non-null hero and entries with inBattle set, in two separate passes
 * over the same list. It then appends a text built from the list with ProjectionLambda(9). x
 * creates a fresh instance through d and runs l directly with the unit value, so the list is read
 * at the time x runs.
 */
package app.character.ui;

import app.battle.drugplan.ProjectionLambda;
import app.fairy.Deployment;
import app.security.CacheHolder;
import app.security.SecurityHelper;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 宠物列表状态日志协程。
 * 记录宠物总数、有动作的宠物数、出战数，以及截断到 300 字符的列表摘要，
 * 日志标签为 "character.pet"。
 */
public final class PetStatusLogger extends u3.i_2 implements B3.n_2 {
    public final List pets;

    public PetStatusLogger(List list, s3.d_2 continuation) {
        super(2, continuation);
        pets = list;
    }

    @Override
    public final s3.d_2 d(Object obj, s3.d_2 continuation) {
        return new PetStatusLogger(pets, continuation);
    }

    @Override
    public final Object l(Object obj) {
        t3.a_2 suspended = t3.a_2.COROUTINE_SUSPENDED;
        a0.b_2.E(obj);
        int withActionCount = 0;

        ConcurrentHashMap mutex = CacheHolder.cache;

        // "PetTab count=" + 宠物总数 + " withAction="
        StringBuilder builder = new StringBuilder("PetTab count=");
        builder.append(pets.size());
        builder.append(" withAction=");

        // Every element is cast to Deployment, so a list holding anything else throws
        // ClassCastException. An empty list skips the loop and leaves the count at 0.
        if (!pets.isEmpty()) {
            Iterator iterator = pets.iterator();
            while (iterator.hasNext()) {
                Deployment deployment = (Deployment) iterator.next();
                if (deployment.hero != null) {
                    withActionCount++;
                    // 计数溢出
                    if (withActionCount < 0) {
                        p3.p_2.W();
                        throw null;
                    }
                }
            }
        }
        builder.append(withActionCount);
        builder.append(" fighting=");

        int battleCount = 0;
        if (!pets.isEmpty()) {
            Iterator iterator = pets.iterator();
            while (iterator.hasNext()) {
                Deployment deployment = (Deployment) iterator.next();
                if (deployment.inBattle) {
                    battleCount++;
                    if (battleCount < 0) {
                        p3.p_2.W();
                        throw null;
                    }
                }
            }
        }
        builder.append(battleCount);
        builder.append(" list=");

        // 以 "|" 连接的列表摘要，最多 300 字符
        ProjectionLambda projection = new ProjectionLambda(9);
        String text = S4.i_2.O0(300, p3.o_2.s0(this.pets, "|", null, null, projection, 30));
        builder.append(text);
        // For example, with three pets of which one has a hero and two are in battle, the message
        // reads "PetTab count=3 withAction=1 fighting=2 list=" followed by the summary text.
        String message = builder.toString();

        SecurityHelper.logDebug("character.pet", message);
        return o3.p_2.a;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        // obj is cast to T4.w_2 for d, although d ignores it and only keeps pets and the
        // continuation.
        PetStatusLogger logger = (PetStatusLogger) d((T4.w_2) obj, (s3.d_2) obj2);
        o3.p_2 unit = o3.p_2.a;
        logger.l(unit);
        return unit;
    }

}
