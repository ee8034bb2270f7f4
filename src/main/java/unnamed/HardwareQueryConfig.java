package unnamed;

/**
 * What a hardware query is made from (ITuyaHardwareQueryManager.newHardwareQueryInstance); no file
 * reads a member of it.
 */
public class HardwareQueryConfig {
}
