package app.async;

import java.util.List;

/** Finds command pages by the name typed after "/". */
public final class CommandPageFactory {
    /** The page of that name, letter case aside, or null when none has it. */
    public static CommandPage fromName(String name, List<CommandPage> registry) {
        for (CommandPage page : registry) {
            if (page.name.equalsIgnoreCase(name)) {
                return page;
            }
        }
        return null;
    }
}
