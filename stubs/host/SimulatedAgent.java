// Stand-in for the host program and the managed device: loads the module and answers its SNMP calls from a walk.
package host;

import cmf.client.IClientModuleContext;
import cmf.psm.v1.moduleabstract.BuildDeviceBaseData;
import cmf.psm.v1.moduleif.*;
import cmf.psm.v1.moduleif.dto.*;
import cmf.psm.v1.psm.batc.src.ModuleActivator;
import java.nio.file.*;
import java.util.*;

public class SimulatedAgent implements IClientModuleContext, AgentHandlerIf, DeviceHandlerIf {
    private final String ipAddr;
    private final Map<String, String> vars = new LinkedHashMap<>();
    private String macAddr;

    public SimulatedAgent(String ipAddr, List<String> walk) {
        this.ipAddr = ipAddr;
        for (String line : walk) {
            int eq = line.indexOf('=');
            if (eq >= 0) { vars.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim()); }
        }
    }

    public AgentHandlerIf getAgentHandler() { return this; }
    public DeviceHandlerIf getDeviceHandler() { return this; }

    public MibVariable getSnmpVal(long agentId, String name, String instance) { return new MibVariable(vars.get(name + "." + instance)); }

    public boolean setSnmpVal(long agentId, String name, String instance, String value) {
        String key = name + "." + instance;
        if (!vars.containsKey(key) || value == null || value.isEmpty()) { return false; }
        vars.put(key, value);
        return true;
    }

    public MibTable getSnmpTable(long agentId, String[] columns) {
        List<MibVariableList> rows = new ArrayList<>();
        String prefix = columns[0] + ".";
        for (String key : vars.keySet()) {
            if (!key.startsWith(prefix)) { continue; }
            String index = key.substring(prefix.length());
            String[] values = new String[columns.length];
            for (int i = 0; i < columns.length; i++) { values[i] = vars.get(columns[i] + "." + index); }
            rows.add(new MibVariableList(index, values));
        }
        return new MibTable(rows);
    }

    public String getIpAddr(long agentId) { return ipAddr; }
    public void setMacAddr(long agentId, String macAddr) { this.macAddr = macAddr; }

    public static void main(String[] args) throws Exception {
        SimulatedAgent agent = new SimulatedAgent(args[0], Files.readAllLines(Paths.get(args[1])));
        PsmHandlerIf handler = new ModuleActivator().start(agent);
        if (args.length == 2) {
            BuildDeviceBaseData data = new BuildDeviceBaseData(1, new ModelContainer("Device"));
            handler.buildDeviceModel(data);
            System.out.println("vendorName=" + data.vendorName + " productName=" + data.productName
                    + " chassisName=" + data.chassisName + " macAddr=" + agent.macAddr);
            System.out.print(data.device);
        } else if (args[2].equals("get")) {
            System.out.println(handler.performAction(1, 1, new ActionParamsIpParams(ActionParamsIpParams.Command.GetIpParams, null, null, null)));
        } else {
            System.out.println(handler.performAction(1, 1, new ActionParamsIpParams(ActionParamsIpParams.Command.SetIpParams, args[3], args[4], args[5])));
        }
    }
}
