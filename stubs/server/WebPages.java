// Stand-in for the payroll API server that can't be had here: the plain HTML pages behind the
// app's web URLs (terms, FAQ, help, password, store ... and the payslip / bonus detail pages).
package stubs.server;

import stubs.server.PayrollData.Company;
import stubs.server.PayrollData.Employee;
import stubs.server.PayrollData.Slip;

import java.util.List;

final class WebPages {
    private WebPages() {
    }

    /** Any /web/<name>.html: a page titled by name, naming the employee when the URL was signed. */
    static String generic(String name, Company company, Employee employee) {
        String body = "<p>This page stands in for \"" + esc(name) + "\" of the payroll service.</p>";
        if (employee != null) {
            body += "<p>Signed in as " + esc(employee.surname + " " + employee.firstName)
                    + " (" + esc(company.code) + " / " + esc(employee.number) + ")</p>";
        }
        return page(name, body);
    }

    /** Payslip or bonus detail: the amounts of each slip given. */
    static String slips(String title, Company company, Employee employee, List<Slip> slips) {
        StringBuilder body = new StringBuilder()
                .append("<p>").append(esc(company.name)).append(" / ")
                .append(esc(employee.surname + " " + employee.firstName)).append("</p>\n");
        if (slips.isEmpty()) {
            body.append("<p>No payslip found.</p>\n");
        }
        for (Slip s : slips) {
            body.append("<table id=\"").append(esc(s.id)).append("\" border=\"1\">\n")
                    .append(row("name", s.name)).append(row("id", s.id))
                    .append(row("payer", s.payer)).append(row("labor", s.labor))
                    .append(row("issueDate", s.issueDate)).append(row("paymentDate", s.paymentDate))
                    .append(row("totalAllowance", s.totalAllowance))
                    .append(row("totalDeduction", s.totalDeduction))
                    .append(row("netPay", s.netPay))
                    .append("</table>\n");
        }
        return page(title, body.toString());
    }

    static String error(int status, String message) {
        return page(status + " " + message, "<p>" + esc(message) + "</p>");
    }

    private static String row(String label, String value) {
        return "<tr><th>" + label + "</th><td>" + esc(value) + "</td></tr>\n";
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head>\n"
                + "<body><h1>" + esc(title) + "</h1>\n" + body + "\n</body></html>\n";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }
}
