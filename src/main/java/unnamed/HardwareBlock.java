package unnamed;

import java.util.List;

/** The hardware part of a device dump: SoC, CPU, GPU and board facts; any of them may be null. */
public final class HardwareBlock {
    public final String socId;
    public final String socFamily;
    public final String socMachine;
    public final List<String> cpuParts;
    public final int cpuCores;
    public final String glVendor;
    public final String glRenderer;
    public final String glVersion;
    public final String arch;
    public final String boardPlatform;
    public final String socModel;
    public final String socManufacturer;
    public final String board;
    public final String hardware;

    public HardwareBlock(String socId, String socFamily, String socMachine, List<String> cpuParts, int cpuCores,
            String glVendor, String glRenderer, String glVersion, String arch, String boardPlatform,
            String socModel, String socManufacturer, String board, String hardware) {
        this.socId = socId;
        this.socFamily = socFamily;
        this.socMachine = socMachine;
        this.cpuParts = cpuParts;
        this.cpuCores = cpuCores;
        this.glVendor = glVendor;
        this.glRenderer = glRenderer;
        this.glVersion = glVersion;
        this.arch = arch;
        this.boardPlatform = boardPlatform;
        this.socModel = socModel;
        this.socManufacturer = socManufacturer;
        this.board = board;
        this.hardware = hardware;
    }
}
