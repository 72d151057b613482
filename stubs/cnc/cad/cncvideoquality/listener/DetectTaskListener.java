// Stand-in for the CNC video quality SDK: cnc.cad.cncvideoquality.listener.DetectTaskListener (result of a
// stream-server probe: onSuccess with the server ips, a() finished, b(code, msg) failed).
package cnc.cad.cncvideoquality.listener;

import java.util.List;

public interface DetectTaskListener {
    void onSuccess(List serverIps);

    void a();

    void b(int errorCode, String errorMsg);
}
