/*
 * Checks that loading through plugin.yml registers each command's executor and writes the jar's
 * config.yml into the plugin folder.
 */
package de.pelsavex.tutorial;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

class LoadTest extends ServerTest {

	@Test
	void enablesMainFromPluginYmlAndWritesTheDefaults() throws IOException {
		// fly has an executor class of its own, while heal is run by Main.
		assertInstanceOf(Fly.class, executor("fly"));
		assertInstanceOf(Main.class, executor("heal"));
		try (Reader written = new FileReader(new File(folder, "plugins/Server-Stuff/config.yml"))) {
			// Both files are parsed into maps and compared, so key order and formatting do not
			// matter.
			Object defaults = new Yaml().load(Main.class.getResourceAsStream("/config.yml"));
			assertEquals(defaults, new Yaml().load(written));
		}
	}
}
