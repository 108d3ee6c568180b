package dungeon;

/** A dungeon run's reward policy; DungeonPolicy always follows the server's action. */
public enum DrugLabels {
    FOLLOW_SERVER_ACTION
}
