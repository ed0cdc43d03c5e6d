<%@ page contentType="text/html" %>
<html><body>A person page</body></html>
