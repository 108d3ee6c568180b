package app.fight;

/** What a fight's helpers hold as their host; GameBridge is the one kind there is. */
public interface BattleHost {
}
