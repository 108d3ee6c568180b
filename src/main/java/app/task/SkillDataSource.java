package app.task;

/** The character panel's data source type; SettingsComponents is the one the panel is given. */
public interface SkillDataSource {
}
