/*
 * Command-line tool that reads the manifest file named by -m, parses it, and prints its path,
 * modification time and field descriptors. When -d names a data file, it also prints each field
 * the manifest normalizes from that data. main runs these steps in order, and they share state
 * only through static fields set by parseArgs and loadManifest. Each print step returns early when
 * a field it needs is null, so a failed read or parse suppresses every step that depends on it.
 */
package com.samsung.sami.manifest.tool;

import com.samsung.sami.manifest.ManifestUtil;
import com.samsung.sami.manifest.SamiManifest;
import com.samsung.sami.manifest.fields.Field;
import com.samsung.sami.manifest.fields.FieldDescriptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

public class Main {
    /**
     * These fields are set by parseArgs and loadManifest and read by the print methods. A field
     * stays null when its step failed, and dataPath also stays null when -d is not given.
     */
    private static SamiManifest manifest;
    private static String manifestName;
    private static String manifestPath;
    private static String dataPath;
    private static String modifDate;

    public static void main(String[] args) throws Exception {
        if (parseArgs(args)) {
            loadManifest();
            printManifestInfo();
            printManifestFieldDescriptors();
            printManifestRunResults();
        }
    }

    /**
     * Returns false after printing usage when -m is absent or parsing fails; -d is optional.
     */
    private static boolean parseArgs(String[] args) {
        CommandLineParser parser = new PosixParser();

        Options options = new Options();

        // manifest option
        OptionBuilder.withLongOpt("manifest");
        OptionBuilder.hasArg();
        OptionBuilder.withDescription("local path to the manifest file (Required)");
        // OptionBuilder holds the preceding calls in static state, and create applies them to this
        // option and then resets. Those calls must therefore stay directly before create; for
        // example, "-m file" and "--manifest file" both set manifestPath.
        Option manifestOpt = OptionBuilder.create("m");
        options.addOption(manifestOpt);

        // data option
        OptionBuilder.withLongOpt("data");
        OptionBuilder.hasArg();
        OptionBuilder.withDescription("local path to the data file (Optional)");
        Option dataOpt = OptionBuilder.create("d");
        options.addOption(dataOpt);

        boolean argumentsAreValid = true;
        try {
            // PosixParser throws ParseException for an unrecognized option or for an option that
            // is missing its argument.
            CommandLine line = parser.parse(options, args);

            if (line.hasOption("m")) {
                manifestPath = line.getOptionValue("m");
            } else {
                argumentsAreValid = false;
            }

            if (line.hasOption("d")) {
                dataPath = line.getOptionValue("d");
            }

        } catch (ParseException e) {
            System.err.println("Could not parse program arguments. " + "Reason: " + e.getMessage());
            argumentsAreValid = false;
        }

        if (!argumentsAreValid) {
            HelpFormatter formatter = new HelpFormatter();
            formatter.printHelp("java -jar sami-manifest-[version].jar <arguments>\n", "SAMI Manifest Test Tool\n", options,
                "\n===\nCopyright (c) 2013-2014 EXAMPLE CORP All Rights reserved.");
        }

        return argumentsAreValid;
    }

    private static void loadManifest() {
        String manifestSource = null;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

        try {
            manifestSource = readFile(manifestPath);
            File file = new File(manifestPath);
            // SimpleDateFormat.format accepts the Long from lastModified. A missing file never
            // reaches this line, because readFile has already thrown FileNotFoundException.
            modifDate = sdf.format(file.lastModified());
            manifest = ManifestUtil.parseManifest(manifestSource);
        } catch (Exception e) {
            // Failures are only logged. The manifest stays null, and modifDate does too if reading
            // failed, so the later print steps skip themselves.
            log("Problems reading your manifest file: ", e);
        }
        // This is set even when loading failed, so the print steps rely on modifDate and manifest
        // to detect a failure.
        manifestName = manifestPath;
    }

    private static void printManifestInfo() {
        if (manifestName == null || modifDate == null) {
            return;
        }

        line();
        log("Manifest File: " + manifestName);
        log("Modified On: " + modifDate);
        line();
    }

    private static void printManifestFieldDescriptors() {
        if (manifestName == null || modifDate == null || manifest == null) {
            return;
        }
        Map<String, FieldDescriptor> descriptors = manifest.getFieldDescriptors();
        log("Manifest FieldDescriptors: ");
        // Descriptors print in the map's iteration order, one "key descriptor" line each.
        for (String key : descriptors.keySet()) {
            log(key + " " + descriptors.get(key));
        }
        line();
    }

    private static void printManifestRunResults() {
        // Runs only when -d was given, the file was read and the manifest parsed.
        if (manifestName == null || modifDate == null || dataPath == null || manifest == null) {
            return;
        }
        log("Results after running manifest on provided data file: ");
        try {
            List<Field> normalized = manifest.normalize(readFile(dataPath));
            for (Field field : normalized) {
                log(field.toString());
            }
        } catch (Exception e) {
            // Normalization errors are caught here, so the closing separator line still prints.
            log("Problems running your manifest: ", e);
        }
        line();
    }

    private static String readFile(String file) throws IOException {
        // FileReader uses the platform default charset, and a missing file throws
        // FileNotFoundException.
        BufferedReader reader = new BufferedReader(new FileReader(file));
        StringBuilder stringBuilder = new StringBuilder();
        String ls = System.getProperty("line.separator");
        String line;

        try {
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append(ls);
            }
        } finally {
            reader.close();
        }

        return stringBuilder.toString();
    }

    private static void log(String text) {
        System.out.println(text);
    }

    private static void log(String text, Exception e) {
        System.out.println(text);
        logException(e);
    }

    private static void logException(Exception e) {
        log("=== Root cause:");
        // The stack trace goes to standard output, so it keeps its place among the other log
        // lines.
        e.printStackTrace(System.out);
    }

    private static void line() {
        System.out.println("==============================================================================");
    }
}
