package util;

/** The same error log and hash step as common.ErrorLogger, under the package these files import. */
public class ErrorLogger extends common.ErrorLogger {

    public ErrorLogger() {
    }

    public ErrorLogger(int unused) {
    }
}
