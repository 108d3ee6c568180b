package app.fight;

import java.util.regex.Pattern;

public abstract class GemPatterns {
    public static final Pattern parenPattern;
    public static final Pattern levelPattern;

    static {
        // Gem entries are split on '(' to find the type and on '级' to find the name.
        Pattern compile = Pattern.compile("\\(");
        C3.k_2.d(compile, "compile(...)");
        parenPattern = compile;
        Pattern compile2 = Pattern.compile("级");
        C3.k_2.d(compile2, "compile(...)");
        levelPattern = compile2;
    }
}
