// A stand-in for RebornCore's config loading from config/<modID>.cfg.
package reborncore.common.registration;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import reborncore.common.registration.impl.ConfigRegistry;

public class RegistrationManager
{
    /** The config fields of each mod id. */
    public static final Map<String, List<Field>> ENTRIES = new HashMap<>();
    private static final Map<Field, Object> DEFAULTS = new HashMap<>();

    /**
     * Reads lines key=value; # starts a comment. A key of a list field may repeat, one entry a
     * line. A missing file or key keeps the default.
     */
    public static void load(Class<?> configClass) throws IOException, IllegalAccessException
    {
        String modID = configClass.getAnnotation(RebornRegistry.class).modID();
        Map<String, List<String>> values = new HashMap<>();
        Path file = Paths.get("config", modID + ".cfg");
        for (String line : Files.exists(file) ? Files.readAllLines(file) : new ArrayList<String>())
        {
            int equals = line.indexOf('=');
            if (!line.trim().startsWith("#") && equals > 0) values.computeIfAbsent(line.substring(0, equals).trim(), key -> new ArrayList<>()).add(line.substring(equals + 1).trim());
        }
        List<Field> entries = new ArrayList<>();
        for (Field field : configClass.getFields())
        {
            ConfigRegistry config = field.getAnnotation(ConfigRegistry.class);
            if (config != null)
            {
                DEFAULTS.putIfAbsent(field, field.get(null));
                List<String> value = values.get(config.key());
                field.set(null, value == null ? DEFAULTS.get(field) : field.getType() == int.class ? (Object) Integer.parseInt(value.get(value.size() - 1)) : value);
                entries.add(field);
            }
        }
        ENTRIES.put(modID, entries);
    }
}
