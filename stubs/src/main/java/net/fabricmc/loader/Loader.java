// Stand-in for Fabric Loader: reads each fabric.mod.json, applies its mixin configs (@Inject at HEAD, targets through the refmap), runs the main and client entrypoints.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Loader {
    private static final Map<String, List<Handler>> HEAD = new HashMap<>();
    private static boolean loaded;

    private record Handler(Object mixin, Method method) {
    }

    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Loader.class.getClassLoader().getResources("fabric.mod.json"))) {
            mods.add(read(url.openStream()));
        }
        for (JsonObject mod : mods) {
            for (JsonElement config : mod.getAsJsonArray("mixins")) applyMixins(read(resource(config.getAsString())));
        }
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                // Mixin configs and entrypoints are read only as plain strings, and a mod with no
                // mixins array or no main or client list throws here; Fabric Loader also accepts
                // object entries and missing lists.
                for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                    Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                    if (kind.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }

    private static void applyMixins(JsonObject config) throws Exception {
        JsonObject refmap = config.has("refmap") ? read(resource(config.get("refmap").getAsString())).getAsJsonObject("mappings") : new JsonObject();
        for (JsonElement name : config.getAsJsonArray("mixins")) {
            String className = config.get("package").getAsString() + "." + name.getAsString();
            String internalName = className.replace('.', '/');
            ClassNode node = new ClassNode();
            new ClassReader(resource(internalName + ".class")).accept(node, ClassReader.SKIP_CODE);
            AnnotationNode mixin = node.invisibleAnnotations.stream().filter(a -> a.desc.equals(Type.getDescriptor(Mixin.class))).findFirst().orElseThrow();
            @SuppressWarnings("unchecked")
            List<Type> targets = (List<Type>) mixin.values.get(mixin.values.indexOf("value") + 1);
            Class<?> type = Class.forName(className);
            var constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object instance = constructor.newInstance();
            JsonObject mappings = refmap.has(internalName) ? refmap.getAsJsonObject(internalName) : new JsonObject();
            for (Method method : type.getDeclaredMethods()) {
                Inject inject = method.getAnnotation(Inject.class);
                // Only injections at HEAD are recorded and other injection points are skipped,
                // while Mixin proper rewrites the target's bytecode for many points; here a target
                // runs handlers only by calling head itself.
                if (inject == null || Arrays.stream(inject.at()).noneMatch(at -> at.value().equals("HEAD"))) continue;
                method.setAccessible(true);
                for (String targetMethod : inject.method()) {
                    String mapped = mappings.has(targetMethod) ? mappings.get(targetMethod).getAsString() : targetMethod;
                    String resolved = mapped.substring(mapped.indexOf(';') + 1).split("\\(")[0];
                    for (Type target : targets) {
                        HEAD.computeIfAbsent(target.getClassName() + "." + resolved, k -> new ArrayList<>()).add(new Handler(instance, method));
                    }
                }
            }
        }
    }

    public static void head(Class<?> owner, String method, Object... args) {
        for (Handler handler : HEAD.getOrDefault(owner.getName() + "." + method, List.of())) {
            Object[] withInfo = Arrays.copyOf(args, args.length + 1);
            // Every handler gets a new CallbackInfo that is never cancellable and is not read
            // afterwards, so unlike Mixin a handler cannot end the target method early.
            withInfo[args.length] = new CallbackInfo(method, false);
            try {
                handler.method().invoke(handler.mixin(), withInfo);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause());
            }
        }
    }

    private static InputStream resource(String path) {
        return Loader.class.getClassLoader().getResourceAsStream(path);
    }

    private static JsonObject read(InputStream in) {
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
